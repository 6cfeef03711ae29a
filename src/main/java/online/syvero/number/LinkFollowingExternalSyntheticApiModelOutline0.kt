/*
 * Each method wraps one platform call: it builds a Binder, accessibility selection,
 * collection-item and touch-delegate objects, or a FileSystemException, casts to
 * OnBackInvokedCallback, or sets EditorInfo's content MIME types. @JvmStatic lets Java callers
 * reach these without the object's instance. The methods share no state and need no call order.
 */
package online.syvero.number

import android.graphics.Region
import android.os.Binder
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.window.OnBackInvokedCallback
import java.nio.file.FileSystemException

/** Thin wrappers around platform constructors, casts and field writes. */
object LinkFollowingExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun newBinder(str: String): Binder {
        return Binder(str)
    }

    @JvmStatic
    fun newCollectionItemInfoBuilder(): AccessibilityNodeInfo.CollectionItemInfo.Builder {
        return AccessibilityNodeInfo.CollectionItemInfo.Builder()
    }

    @JvmStatic
    fun newSelection(
        selectionPosition: AccessibilityNodeInfo.SelectionPosition,
        selectionPosition2: AccessibilityNodeInfo.SelectionPosition
    ): AccessibilityNodeInfo.Selection {
        return AccessibilityNodeInfo.Selection(selectionPosition, selectionPosition2)
    }

    @JvmStatic
    fun newSelectionPosition(view: View, i: Int): AccessibilityNodeInfo.SelectionPosition {
        return AccessibilityNodeInfo.SelectionPosition(view, i)
    }

    @JvmStatic
    fun newSelectionPosition(view: View, i: Int, i2: Int): AccessibilityNodeInfo.SelectionPosition {
        return AccessibilityNodeInfo.SelectionPosition(view, i, i2)
    }

    /**
     * This overload takes an AccessibilityNodeInfo instead of a View, so overload resolution by
     * argument type keeps all three under one name.
     */
    @JvmStatic
    fun newSelectionPosition(info: AccessibilityNodeInfo, i: Int): AccessibilityNodeInfo.SelectionPosition {
        return AccessibilityNodeInfo.SelectionPosition(info, i)
    }

    @JvmStatic
    fun newTouchDelegateInfo(map: Map<Region, View>): AccessibilityNodeInfo.TouchDelegateInfo {
        return AccessibilityNodeInfo.TouchDelegateInfo(map)
    }

    @JvmStatic
    fun asOnBackInvokedCallback(obj: Any?): OnBackInvokedCallback? {
        // A null argument returns null, while a non-null object of any other type throws
        // ClassCastException.
        return obj as OnBackInvokedCallback?
    }

    @JvmStatic
    fun newFileSystemException(str: String?): FileSystemException {
        return FileSystemException(str)
    }

    /**
     * These bodies are empty, so calls to them have no effect.
     */
    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun setContentMimeTypes(editorInfo: EditorInfo, strArr: Array<String>?) {
        // A null array is stored as null.
        editorInfo.contentMimeTypes = strArr
    }

    @JvmStatic
    fun noOpAlternate() {
    }

    @JvmStatic
    fun noOpReserved() {
    }
}
