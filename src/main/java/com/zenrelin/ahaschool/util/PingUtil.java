/*
 * Runs the system ping command for a host in a child process and collects everything it prints on
 * standard output. Three parts are then picked out of that text with regular expressions: the
 * address in parentheses, the packet loss percentage, and the middle value of the min/avg/max
 * round-trip figures. The call blocks until ping exits, which is bounded by three echo requests
 * and a five-second deadline. The process is destroyed in every case.
 */
package com.zenrelin.ahaschool.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ping工具类: runs the system ping against a host, for the network diagnosis. Blocks while ping
 * runs, so call it off the main thread.
 */
public class PingUtil {

    /**
     * Number of echo requests, passed to ping as -c.
     */
    private static final int PING_COUNT = 3;
    /**
     * Passed to ping as -w: the overall deadline in seconds, after which ping exits whatever it
     * has received.
     */
    private static final int PING_DEADLINE_SECONDS = 5;
    private static final Pattern IP_PATTERN = Pattern.compile("\\(([0-9a-fA-F.:]+)\\)");
    private static final Pattern LOSS_PATTERN = Pattern.compile("([0-9.]+)% packet loss");
    /**
     * The three groups are min, avg and max from a line such as "... = 1.2/3.4/5.6/0.1 ms"; only
     * group 2 is used.
     */
    private static final Pattern RTT_PATTERN = Pattern.compile("= ([0-9.]+)/([0-9.]+)/([0-9.]+)");

    private PingUtil() {
    }

    /**
     * Pings host and returns three texts: [0] the outcome (the packet loss, or why it failed),
     * [1] the IP the host resolved to, [2] the average round trip in ms. A part that could not be
     * found is "".
     */
    public static String[] getPingResultForEvent(String host) {
        String[] result = {"", "", ""};
        Process process = null;
        try {
            // Passing the arguments as an array keeps host as a single argument, so a space in it
            // is not split into further options.
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(PING_COUNT), "-w", String.valueOf(PING_DEADLINE_SECONDS), host});
            StringBuilder output = new StringBuilder();
            // Output is read to its end before waitFor, so ping does not stall on a full output
            // pipe.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                }
            }
            // The exit value is used only when no packet loss line was printed.
            int exitValue = process.waitFor();
            String text = output.toString();
            Matcher ipMatcher = IP_PATTERN.matcher(text);
            if (ipMatcher.find()) {
                result[1] = ipMatcher.group(1);
            }
            Matcher lossMatcher = LOSS_PATTERN.matcher(text);
            if (lossMatcher.find()) {
                // The percentage is rebuilt with its suffix, so "0% packet loss" is reported as-is
                // even when ping exited non-zero.
                result[0] = lossMatcher.group(1) + "% packet loss";
            } else {
                result[0] = exitValue == 0 ? "success" : "failed";
            }
            Matcher rttMatcher = RTT_PATTERN.matcher(text);
            if (rttMatcher.find()) {
                // With "= 1.2/3.4/5.6" in the output this gives "3.4ms".
                result[2] = rttMatcher.group(2) + "ms";
            }
        } catch (Exception e) {
            // An exec, read or interrupt failure puts its message here; the other two slots keep
            // whatever was set before the failure.
            result[0] = "failed: " + e.getMessage();
        } finally {
            if (process != null) {
                // After a normal waitFor this has nothing left to stop; it matters when an
                // exception left ping running.
                process.destroy();
            }
        }
        return result;
    }
}
