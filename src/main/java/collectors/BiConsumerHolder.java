/*
 * A mutable box whose consumer field starts null until the collector sets it.
 */
package collectors;

import com.annimon.stream.function.BiConsumer;

/**
 * The flat-mapping collector's state that MultiRoleCallback's Consumer role reads: the downstream accumulator.
 */
public class BiConsumerHolder {
    public BiConsumer consumer;
}
