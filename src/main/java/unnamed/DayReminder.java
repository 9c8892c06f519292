/*
 * Tracks a start time and reports, through isDue, when at least one day (86,400,000 ms) has passed
 * since it; the callback constructor stamps the current time and, in debug mode, logs the next due
 * date.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 每隔一天到期一次的简单计时器
 */
public class DayReminder {

    /** 一天时长毫秒数 */
    public static final long DAY_MILLIS = 24*60*60*1000L;
    public ReminderCallback callback;
    /**
     * Epoch milliseconds of the start; the no-arg constructor leaves it at 0, so isDue is true at
     * once, and Math.max in isDue treats any negative value as 0 too.
     */
    public long lastTime;

    public DayReminder(){}

    /**
     * 开始计时
     */
    public DayReminder(ReminderCallback callback){
        this.callback = callback;
        lastTime = System.currentTimeMillis();
        if(AppConfig.isDebug()){
            showNextDay();
        }
    }

    /**
     * 记录下次到期日期
     */
    private void showNextDay(){
        Date date = new Date(lastTime + DAY_MILLIS);
        String dateStr = new SimpleDateFormat(StringDecoder.decode(""), Locale.SIMPLIFIED_CHINESE).format(date);
        LogUtil.log(StringDecoder.decode(""),
                StringDecoder.decode("") + dateStr);
    }

    /**
     * 检查是否到达时间
     */
    public boolean isDue(){
        return System.currentTimeMillis() - Math.max(0,lastTime) >= DAY_MILLIS;
    }
}
