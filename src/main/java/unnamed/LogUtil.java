/*
 * Writes log lines to standard output as tag, colon, message.
 */
package unnamed;

/**
 * 日志输出
 */
public class LogUtil {

    private LogUtil(){}

    /**
     * 向标准输出写一行日志
     */
    public static void log(String tag, String message){
        System.out.println(tag + ": " + message);
    }
}
