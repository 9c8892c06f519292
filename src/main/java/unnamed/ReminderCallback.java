package unnamed;

/**
 * 计时器的回调
 */
public interface ReminderCallback {
}
