/*
 * Three adjacent int constants, 2131886084 to 2131886086, copied into callers at compile time.
 */
package app.base;

public final class RawIds {
	public static final int loyalty_burn = 2131886084;
	public static final int loyalty_burn_audio = 2131886085;
	public static final int loyalty_gold_bg = 2131886086;
}
