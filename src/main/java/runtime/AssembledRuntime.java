/*
 * Immutable holder of four ValueProviders, two ClockSources and one RuntimeConfig, each stored
 * exactly as passed, in constructor order. No argument is checked, so nulls are kept as given. The
 * test checks that a ValueBundle's seven slots land on these fields in that same order.
 */
package runtime;

import config.RuntimeConfig;
import inject.ValueProvider;

public class AssembledRuntime {
    public final ValueProvider provider0;
    public final ValueProvider provider1;
    public final ValueProvider provider2;
    public final ValueProvider provider3;
    public final ClockSource clock0;
    public final ClockSource clock1;
    public final RuntimeConfig config;

    public AssembledRuntime(ValueProvider provider0, ValueProvider provider1, ValueProvider provider2, ValueProvider provider3,
            ClockSource clock0, ClockSource clock1, RuntimeConfig config) {
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.clock0 = clock0;
        this.clock1 = clock1;
        this.config = config;
    }
}
