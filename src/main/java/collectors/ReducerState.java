package collectors;

/**
 * The running value of v_2's reducing collector (mode 11).
 */
public class ReducerState {
    public Object value;
}
