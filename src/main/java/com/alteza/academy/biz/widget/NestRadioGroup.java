package com.alteza.academy.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * An instance of this class can be used exactly the same as LinearLayout to host other
 * instances of {@link CompoundButton}, but when any of them are checked by user input,
 * other child buttons will be automatically unchecked to ensure that only one button
 * is checked at a time, even when the buttons are nested deep in the view tree.
 *
 * @see android.widget.RadioGroup
 */
public class NestRadioGroup extends LinearLayout {

    private OnCheckedChangeListener onCheckedChangeListener;
    private PassThroughListener passThroughListener;

    /**
     * NO_ID means no button is checked; otherwise it holds the id of the checked button.
     */
    int checkedId = View.NO_ID;

    /**
     * Raised only around the setButtonChecked calls in addView and onFinishInflate; check() leaves
     * it false.
     */
    boolean checking = false;
    CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public NestRadioGroup(Context context) {
        super(context);
        init();
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        checkedId = View.NO_ID;

        setOrientation(HORIZONTAL);

        checkedChangeListener = new CheckedChangeListener(this);
        passThroughListener = new PassThroughListener(this);

        // The internal listener goes to the superclass; the override below only sets its delegate,
        // so callers cannot replace it.
        super.setOnHierarchyChangeListener(passThroughListener);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        passThroughListener.delegate = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Apply the id collected while the children were added to its button
        if (checkedId != View.NO_ID) {
            checking = true;
            setButtonChecked(checkedId, true);
            checking = false;
            // The listener hears the id only after the button itself shows as checked.
            setCheckedId(checkedId);
        }
    }

    /**
     * Returns the first CompoundButton found depth-first, checked or not; null if there is none.
     */
    static CompoundButton findCompoundButton(View view) {
        if (view instanceof CompoundButton) {
            return ((CompoundButton) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = ((ViewGroup) view);
            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                CompoundButton button = findCompoundButton(group.getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }

        return null;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        CompoundButton childButton = findCompoundButton(child);
        // A newly added checked button wins: the previously checked one is unchecked and the id
        // moves to the new one.
        if (childButton != null && childButton.isChecked()) {
            checking = true;
            if (checkedId != android.view.View.NO_ID) {
                setButtonChecked(checkedId, false);
            }
            checking = false;
            setCheckedId(childButton.getId());
        }

        super.addView(child, index, params);
    }

    public void check(int id) {
        // Re-checking the current id does nothing.
        if (id == android.view.View.NO_ID || id != checkedId) {
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false);
            }

            if (id != View.NO_ID) {
                setButtonChecked(id, true);
            }

            setCheckedId(id);
        }
    }

    final void setCheckedId(int id) {
        this.checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(NestRadioGroup.this, checkedId);
        }
    }

    final void setButtonChecked(int buttonId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found; missing ids or
        // non-CompoundButton views are ignored.
        View childById = findViewById(buttonId);

        if (childById != null && childById instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) childById;
            button.setChecked(checked);
        }
    }

    /**
     * @return <code>{@link android.view.View#NO_ID}</code> if no radio button is checked.
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void clearCheck() {
        check(android.view.View.NO_ID);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public NestLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new NestLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children must carry NestLayoutParams to pass this check.
        return p instanceof NestLayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new NestLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
