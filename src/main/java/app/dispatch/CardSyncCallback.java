package app.dispatch;

import bo.app.g7;
import bo.app.k7;

import com.braze.enums.CardKey;
import com.braze.storage.ICardStorageProvider;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

/**
 * A single-purpose callback with no selector. It binds five values at construction and passes them
 * to v2.a, together with the argument given at invoke time.
 */
public final class CardSyncCallback implements Function1 {
    public final CardKey.Provider cardKeyProvider;
    public final g7 cardStore;
    public final ICardStorageProvider storageProvider;
    public final k7 syncState;
    public final JSONArray events;

    public CardSyncCallback(final JSONArray events, final CardKey.Provider cardKeyProvider, final g7 cardStore, final ICardStorageProvider storageProvider, final k7 syncState) {
        this.cardKeyProvider = cardKeyProvider;
        this.cardStore = cardStore;
        this.storageProvider = storageProvider;
        this.syncState = syncState;
        this.events = events;
    }

    @Override
    public final Object invoke(final Object o) {
        // The parameter order differs from the constructor, which takes events first. Here events
        // is passed fifth, and the invoke argument is passed last.
        return bo.app.v2.a(this.cardKeyProvider, this.cardStore, this.storageProvider, this.syncState, this.events, o);
    }
}
