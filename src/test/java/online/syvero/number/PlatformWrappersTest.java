/*
 * Calls the PlatformWrappers methods from Java under Robolectric and checks that each returned
 * platform object carries the arguments it was given. One test walks through every wrapper except
 * the selection factories, one after another. The calls do not depend on each other.
 */
package online.syvero.number;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static online.syvero.number.PlatformWrappers.*;

import android.graphics.Region;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.window.OnBackInvokedCallback;
import androidx.test.core.app.ApplicationProvider;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The wrappers, called from Java; Selection and SelectionPosition are API 36, past sdk 35.
@RunWith(RobolectricTestRunner.class)
public class PlatformWrappersTest {
    @Test
    public void wrapsThePlatformCalls() {
        // The descriptor passed in is read back unchanged from the Binder.
        assertEquals("online.syvero.number.IHelp", newBinder("online.syvero.number.IHelp").getInterfaceDescriptor());

        // The builder sets row index 3 and column span 2, and the built info must report both.
        AccessibilityNodeInfo.CollectionItemInfo item = newCollectionItemInfoBuilder().setRowIndex(3).setColumnSpan(2).build();
        assertEquals(3, item.getRowIndex());
        assertEquals(2, item.getColumnSpan());

        Region region = new Region(0, 0, 40, 20);
        View view = new View(ApplicationProvider.getApplicationContext());
        // A map with one entry gives a delegate with exactly one region, and that region is the
        // one passed in.
        AccessibilityNodeInfo.TouchDelegateInfo delegate = newTouchDelegateInfo(Collections.singletonMap(region, view));
        assertEquals(1, delegate.getRegionCount());
        assertEquals(region, delegate.getRegionAt(0));

        assertNull(asOnBackInvokedCallback(null));
        // A lambda works here because OnBackInvokedCallback has a single abstract method. The cast
        // must return the very same instance.
        OnBackInvokedCallback callback = () -> { };
        assertSame(callback, asOnBackInvokedCallback(callback));
        // A String is not a callback, so the cast throws.
        assertThrows(ClassCastException.class, () -> asOnBackInvokedCallback("back"));

        assertEquals("numbers.db", newFileSystemException("numbers.db").getFile());

        EditorInfo editorInfo = new EditorInfo();
        setContentMimeTypes(editorInfo, new String[] {"image/png", "image/gif"});
        assertArrayEquals(new String[] {"image/png", "image/gif"}, editorInfo.contentMimeTypes);
        // Passing null clears the array set just before.
        setContentMimeTypes(editorInfo, null);
        assertNull(editorInfo.contentMimeTypes);

        // These bodies are empty, so the calls only show that each method returns without
        // throwing.
        noOp();
        noOpAlternate();
        noOpReserved();
    }
}
