/*
 * Relation types whose constant names are stored as database strings and as history-key prefixes.
 */
package com.jz.jar.media.enums;

public enum DbField {
    special, everday
}
