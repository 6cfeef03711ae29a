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
object PlatformWrappers {
    @JvmStatic
    fun newBinder(descriptor: String): Binder {
        return Binder(descriptor)
    }

    @JvmStatic
    fun newCollectionItemInfoBuilder(): AccessibilityNodeInfo.CollectionItemInfo.Builder {
        return AccessibilityNodeInfo.CollectionItemInfo.Builder()
    }

    @JvmStatic
    fun newSelection(
        start: AccessibilityNodeInfo.SelectionPosition,
        end: AccessibilityNodeInfo.SelectionPosition
    ): AccessibilityNodeInfo.Selection {
        return AccessibilityNodeInfo.Selection(start, end)
    }

    @JvmStatic
    fun newSelectionPosition(view: View, offset: Int): AccessibilityNodeInfo.SelectionPosition {
        return AccessibilityNodeInfo.SelectionPosition(view, offset)
    }

    @JvmStatic
    fun newSelectionPosition(view: View, virtualDescendantId: Int, offset: Int): AccessibilityNodeInfo.SelectionPosition {
        return AccessibilityNodeInfo.SelectionPosition(view, virtualDescendantId, offset)
    }

    /**
     * This overload takes an AccessibilityNodeInfo instead of a View, so overload resolution by
     * argument type keeps all three under one name.
     */
    @JvmStatic
    fun newSelectionPosition(info: AccessibilityNodeInfo, offset: Int): AccessibilityNodeInfo.SelectionPosition {
        return AccessibilityNodeInfo.SelectionPosition(info, offset)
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
    fun newFileSystemException(file: String?): FileSystemException {
        return FileSystemException(file)
    }

    /**
     * These bodies are empty, so calls to them have no effect.
     */
    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun setContentMimeTypes(editorInfo: EditorInfo, mimeTypes: Array<String>?) {
        // A null array is stored as null.
        editorInfo.contentMimeTypes = mimeTypes
    }

    @JvmStatic
    fun noOpAlternate() {
    }

    @JvmStatic
    fun noOpReserved() {
    }
}
