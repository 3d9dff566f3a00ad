/*
 * Holds one int constant, MID, which javac inlines into every reader.
 */
package com.alteza.academy;

public final class MidRes {
    public static final int MID = 2131427328;
}
