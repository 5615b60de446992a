/*
 * Writes tagged messages to standard output, not the plugin logger.
 */
package it.mellevo.ztx.Utils;

public class Logger {

    public static void log(String msg) {
        System.out.println("ZTX Â» " + msg);
    }
}
