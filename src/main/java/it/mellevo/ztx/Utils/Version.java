/*
 * Holds the version text shown at startup and by the ztx command.
 */
package it.mellevo.ztx.Utils;

public class Version {

    public static String VERSION = "1.0.1 (Killer)";
}
