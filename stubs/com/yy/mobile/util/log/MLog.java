// Stand-in for the host's logger: prints to standard output.
package com.yy.mobile.util.log;

/**
 * Info formats only with arguments; throwables print their string, no stack trace.
 */
public class MLog {
    public static void info(String tag, String format, Object... args) {
        System.out.println("I/" + tag + ": " + (args.length == 0 ? format : String.format(format, args)));
    }

    public static void debug(String tag, String message) {
        System.out.println("D/" + tag + ": " + message);
    }

    public static void error(String tag, String message) {
        System.out.println("E/" + tag + ": " + message);
    }

    public static void error(String tag, Throwable throwable) {
        error(tag, String.valueOf(throwable));
    }

    public static void error(String tag, String message, Throwable throwable) {
        error(tag, message + " " + throwable);
    }
}
