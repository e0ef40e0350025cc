// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import java.util.Arrays;
import java.util.List;

public class d7 {
    public final String type;
    public final List<Object> values;
    public d7(String type, Object... values) { this.type = type; this.values = Arrays.asList(values); }
    @Override public String toString() { return type + " " + values; }
}
