package app.home;

import android.util.Pair;

import com.bradanor.mobilemet.modules.home.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a list with an index that callers can use for it. Example: a list of 3 with index 5 gives
 * 0; with index 2 it gives 2.
 */
public final  class ListIndexCombiner implements LiveDataUtils.Combine {

    @Override // com.bradanor.mobilemet.modules.home.utils.LiveDataUtils.Combine
    public final Object combine(Object obj, Object obj2) {
        List list = (List) obj;
        Integer num = (Integer) obj2;
        // A null list becomes empty, so the pair never holds null. The index is then 0 even though
        // there is no element at 0.
        if (list == null) {
            list = new ArrayList();
        }
        // Fall back to the first position when the index is missing or out of range.
        int index = (num != null && num.intValue() < list.size() && num.intValue() >= 0) ? num.intValue() : 0;
        return new Pair(list, Integer.valueOf(index));
    }
}
