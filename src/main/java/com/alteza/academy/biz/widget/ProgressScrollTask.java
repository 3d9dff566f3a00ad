/*
 * Posted by NumberProgressBar.updateRects; scrolls the bar's HorizontalScrollView to scrollX and
 * scrollY as they are when the task runs.
 */
package com.alteza.academy.biz.widget;

class ProgressScrollTask implements Runnable {

    final NumberProgressBar numberProgressBar;

    ProgressScrollTask(NumberProgressBar numberProgressBar) {
        this.numberProgressBar = numberProgressBar;
    }

    @Override
    public void run() {
        numberProgressBar.scrollView.scrollTo(numberProgressBar.scrollX, numberProgressBar.scrollY);
    }
}
