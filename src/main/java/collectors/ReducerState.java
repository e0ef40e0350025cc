/*
 * A mutable box whose value starts null until the reducer sets it.
 */
package collectors;

/**
 * The running value of MultiRoleCallback's reducing collector (mode 11).
 */
public class ReducerState {
    public Object value;
}
