/*
 * Callback contract: implementers receive a boolean and a String on each report call.
 */
package unnamed;

public interface ReportListener {


    void report(boolean maxLevelKept, String keptSubTitle);
}
