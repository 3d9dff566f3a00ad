/*
 * Holds two consecutive int constants, 2131034112 and 2131034113, both inlined into callers.
 */
package com.alteza.academy;

public final class XmlRes {
    public static final int app_config = 2131034112;
    public static final int default_decoration_college = 2131034113;
}
