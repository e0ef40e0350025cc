// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.enums.CardKey;
import com.braze.storage.ICardStorageProvider;
import org.json.JSONArray;

public class v2 {
    public static Object a(CardKey.Provider a, g7 b, ICardStorageProvider c, k7 d, JSONArray e, Object f) { return f instanceof Integer ? e.opt((Integer) f) : f; }
}
