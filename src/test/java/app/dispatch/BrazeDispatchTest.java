/*
 * Exercises small dispatch classes. Each is built from captured values plus a trailing int that
 * picks which behaviour invoke or trigger runs. Most tests call invoke or trigger directly and
 * compare the return value, or the state left on the object passed in. Only the Robolectric
 * environment is needed, not a running messaging SDK.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.MotionEvent;
import android.view.View;

import app.braze.FeedTouchListener;
import app.braze.ObjectActionSupplier;
import app.braze.UserAttributeFunction;
import app.braze.UserStepFunction;
import app.braze.UserValueCallback;
import bo.app.a6;
import bo.app.d7;
import bo.app.m6;
import bo.app.ne;
import bo.app.v5;
import bo.app.wa;
import com.braze.BrazeUser;
import com.braze.enums.CardKey;
import com.braze.ui.actions.brazeactions.steps.StepData;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

import kotlin.Unit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Braze lambdas, each through its dispatch class. */
@RunWith(RobolectricTestRunner.class)
public class BrazeDispatchTest {
    @Test
    public void logSuppliersBuildTheirMessageFromTheCapturedValues() {
        // Each supplier formats a fixed prefix plus its captured arguments. The last constructor
        // argument never appears in the text, e.g. (1, 2, 3, 0) yields the three values only.
        assertEquals("BrazeInAppMessageManager.p 7", new ObjectActionSupplier(7, 4).invoke());
        assertEquals("Month.Companion.a 3", new IntArgDispatch(3, 4).invoke());
        assertEquals("ae.a 1 2 3", new ThreeLongArgDispatch(1, 2, 3, 0).invoke());
        // FunctionCall appends the result of the lambda it wraps.
        assertEquals("o0.a inner", new FunctionCall(0, () -> "inner").invoke());
    }

    @Test
    public void eventFactoryHoldsItsArgument() {
        d7 event = (d7) new StringArgDispatch("home", 8).invoke();
        assertEquals(Arrays.asList("home"), event.values);
    }

    @Test
    public void subscribersHandTheEventToTheirOwner() {
        m6 owner = new m6();
        wa event = new wa();
        // The handler must pass on the very same event object, hence assertSame rather than
        // equals.
        new IndexedM6EventHandler(owner, 1).trigger(event);
        assertSame(event, owner.last);
        a6 task = new a6();
        Semaphore done = new Semaphore(0);
        // A permit on the semaphore afterwards shows that the subscriber released it for the
        // exception event.
        new EventSubscriberDispatch(task, done, 0).trigger(new IllegalStateException());
        assertTrue(done.tryAcquire());
    }

    @Test
    public void userMutatorsSetTheFieldOnTheUserTheCallbackGets() {
        BrazeUser user = new BrazeUser();
        // UserStepFunction with index 0 writes its value under key B once UserValueCallback's
        // onSuccess hands it the user.
        new UserValueCallback(new UserStepFunction("Ann", 0)).onSuccess(user);
        assertEquals("Ann", user.attributes.get("B"));
        new UserAttributeFunction("pets", "cat", 3).invoke(user);
        new UserAttributeFunction("pets", "dog", 3).invoke(user);
        // After cat and dog are added, the ContextCall carrying a StepData for cat must leave only
        // dog in the list.
        new ContextCall(new StepData("pets", "cat"), 6).invoke(user);
        assertEquals(Arrays.asList("dog"), user.attributes.get("pets"));
        // onError with a null function must not throw.
        new UserValueCallback(null).onError();
    }

    @Test
    public void taskActsOnItsOwner() {
        ne owner = new ne();
        // The call returns Kotlin's Unit singleton, and the owner's last field must then hold the
        // argument.
        assertSame(Unit.INSTANCE, new ContextCall(owner, 1).invoke("id-1"));
        assertEquals("id-1", owner.last);
    }

    @Test
    public void predicatesAndMappersAnswerFromTheirArguments() throws Exception {
        // The thunk's answer depends only on its index: 0 gives false and 1 gives true.
        assertEquals(Boolean.FALSE, new IndexedSelectorThunk(0).invoke());
        assertEquals(Boolean.TRUE, new IndexedSelectorThunk(1).invoke());
        v5 item = new v5();
        // The mapper's text is the item's toString followed by the captured 5.
        assertEquals(item + " 5", new LongArgFunctionDispatch(5, 0).invoke(item).toString());
        JSONArray cards = new JSONArray("[{\"id\":\"a\"},{\"id\":\"b\"}]");
        // The card callback must return the array element at the index it is invoked with, the
        // same object rather than an equal one.
        assertSame(cards.get(1), new CardSyncCallback(cards, new CardKey.Provider(), null, null, null).invoke(1));
    }

    @Test
    public void unknownSelectorsTakeTheDefaultCaseAndMismatchedTypesThrow() {
        // An index with no case, such as -1, falls to the default branch, which returns a fixed
        // string.
        assertEquals("y5.e", new IndexedSelectorThunk(-1).invoke());
        BrazeUser user = new BrazeUser();
        // Indices 9 and -3 both take the default branch for the news group, so subscriptionGroups
        // must end up as an empty list.
        new UserStepFunction("news", 9).invoke(user);
        new UserStepFunction("news", -3).invoke(user);
        assertEquals(Arrays.asList(), user.attributes.get("subscriptionGroups"));
        try {
            // With index 0 the handler casts the event to a type this one is not, so the test
            // requires a ClassCastException.
            new IndexedM6EventHandler(new m6(), 0).trigger(new wa());
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void feedTouchIsConsumedWhileTheViewIsVisible() {
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // A touch on a visible view is consumed. Once the view is GONE, the listener returns false
        // and lets the event pass on.
        assertTrue(new FeedTouchListener(0).onTouch(view, down));
        view.setVisibility(View.GONE);
        assertFalse(new FeedTouchListener(1).onTouch(view, down));
    }
}
