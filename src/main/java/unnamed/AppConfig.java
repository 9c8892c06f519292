/*
 * Reads the debug switch from the debug system property.
 */
package unnamed;

/**
 * 程序的运行设置
 */
public class AppConfig {

    private AppConfig(){}

    /**
     * 以系统属性 debug=true 启动时为调试模式
     */
    public static boolean isDebug(){
        // Boolean.getBoolean is true only when the property is set to true, ignoring case.
        return Boolean.getBoolean("debug");
    }
}
