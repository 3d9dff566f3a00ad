package com.alteza.common.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alteza.academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {

    @Test
    public void stringArrayItemIsNullOutsideTheArray() {
        assertEquals("More articles", CollectionUtils.getStringArrayItem(R.array.a, 0));
        assertEquals("More from the house encyclopedia", CollectionUtils.getStringArrayItem(R.array.a, 3));
        assertNull(CollectionUtils.getStringArrayItem(R.array.a, 4));
        assertNull(CollectionUtils.getStringArrayItem(R.array.a, -1));
    }
}
