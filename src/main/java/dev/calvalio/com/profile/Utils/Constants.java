/*
 * Public, fixed-order array of eight sheet names, indexed by position.
 */
package dev.calvalio.com.profile.Utils;

public class Constants {
    public static final String[] SHEET_NAMES = {"BTS", "V", "J-Hope", "Jin", "Suga", "RM", "Jimin", "Jungkook"};
}
