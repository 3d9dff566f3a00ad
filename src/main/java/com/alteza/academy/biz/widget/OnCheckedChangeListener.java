/*
 * The callback a NestRadioGroup user implements; MainActivity switches its tabs through it.
 */
package com.alteza.academy.biz.widget;

/**
 * Told the id of the newly checked button of a NestRadioGroup (View.NO_ID when cleared).
 */
public interface OnCheckedChangeListener {

    void onCheckedChanged(NestRadioGroup group, int checkedId);
}
