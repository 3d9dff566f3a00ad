/*
 * Two callbacks, one per UpgradeDialog button, each given the same boolean flag.
 */
package com.alteza.common.biz.widget;

/**
 * The buttons of UpgradeDialog.
 */
public interface OnUpgradeClickListener {

    void onConfirm(boolean isChecked);

    void onCancel(boolean isChecked);
}
