/*
 * Backs a layer list in which each row mirrors one AutofitLayout sticker on the canvas and lets
 * the user reorder, lock and hide it. Rows come from mList, and bindSticker draws a bitmap preview
 * of each one, forwards taps to the sticker and starts a drag through DragStartListener. A drag is
 * tracked in dragFromPosition and dragToPosition. bindSticker sets both at the start, onRowMoved
 * updates the target, and onRowClear hands them to action and then resets them to 0.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import com.nordelor.stylish.text.art.fancy.color.creator.utils.captureViewBitmap
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import drag.DragStartListener
import java.util.Collections

class AnimationDragAdapter(
    private val mContext: Context,
    private val startDragListener: DragStartListener,
    private val action: (AutofitLayout, Int, Int) -> Unit,
    private val actionInvalidate: () -> Unit,
    private val actionSelect: (AutofitLayout) -> Unit
) : RecyclerView.Adapter<AnimationDragAdapter.StickerViewHolder>() {
    private val logTag = "DragDropRecyclerAdapter"

    /**
     * Holds the layers in row order and is reordered in place by onRowMoved, so an index here is a
     * row position, not a layerId.
     */
    val mList = ArrayList<LayerModel>()

    val selectedItems = ArrayList<LayerModel>()
    /**
     * Is given mList itself, the same ArrayList reference, each time a sticker is added.
     */
    private val stateHolder = MutableLiveData<ArrayList<LayerModel>>()


    private var dragFromPosition: Int = 0
    private var dragToPosition: Int = 0

    /**
     * Holds the pair of indexes from the last single-step swap in onRowMoved; for example, moving
     * 0 to 2 leaves 1 and 2. The pair is only read for the log in onRowClear.
     */
    private  var lastSwapFrom: Int = -1
    private  var lastSwapTo: Int = -1

    private var movingForward: Boolean = false


    inner class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: AutofitLayout? = null
    }

    /**
     * The id is read before the increment, so the first sticker gets layerId -1, the next gets 0,
     * and so on.
     */
    private var nextId = -1

    override fun getItemCount(): Int {
        return mList.size
    }

    fun addSticker(view: View, string: String) {
        // The cast throws ClassCastException if the view is not an AutofitLayout.
        val model =
            LayerModel(
                layerId = (nextId),
                autoResizeTextView = view as AutofitLayout,
                type = string
            )
        nextId++
        mList.add(model)
        stateHolder.value = mList
        notifyDataSetChanged()
    }

    fun setItemVisible(position: Int, visible: Boolean) {
        mList[position].hidden = visible
    }
    fun setItemLocked(position: Int, locked: Boolean) {
        mList[position].locked = locked
    }
    fun bindSticker(holder: StickerViewHolder, position: Int) {
        val sticker = mList[position]
        // Previews and row visibility are only set above API 25 (N_MR1). On older versions this
        // method never sets the row's image view.
        if (Build.VERSION_CODES.N_MR1 < Build.VERSION.SDK_INT) {
            holder.itemView.findViewById<ImageView>(ViewIds.layer_iv_sticker)
                .setImageBitmap(sticker.autoResizeTextView.captureViewBitmap())
            // A TEXT or IMAGE type replaces the whole-sticker snapshot with one of just its inner
            // text or image view. Any other type keeps the full capture.
            if (sticker.type == "TEXT") {
                holder.itemView.findViewById<ImageView>(ViewIds.layer_iv_sticker)
                    .setImageBitmap(sticker.autoResizeTextView.text_iv.captureViewBitmap())
            } else if (sticker.type == "IMAGE") {
                holder.itemView.findViewById<ImageView>(ViewIds.layer_iv_sticker)
                    .setImageBitmap(sticker.autoResizeTextView.image_iv.captureViewBitmap())
            }
            if (sticker.autoResizeTextView.visibility == View.GONE) {
                holder.itemView.findViewById<View>(ViewIds.itemDragAdaterCon).goneView()
            } else if (sticker.autoResizeTextView.visibility == View.VISIBLE) {
                holder.itemView.findViewById<View>(ViewIds.itemDragAdaterCon).showView()
            }
        }

        // A row tap sends a click to the sticker itself and then reports the sticker to
        // actionSelect.
        holder.itemView.setOnClickAction {
            sticker.autoResizeTextView.performClick()
            actionSelect(sticker.autoResizeTextView)

        }

        // Returning true consumes every touch on the handle, so only ACTION_DOWN starts a drag and
        // the button gets no normal click.
        holder.itemView.findViewById<ImageButton>(ViewIds.layer_ibv_swap)
            .setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Both ends start at this row. Only onRowMoved moves dragToPosition, so a drag
                    // with no move reports equal positions.
                    dragFromPosition = position
                    dragToPosition = position
                    // onRowClear calls action only when this field is set.
                    holder.layout = sticker.autoResizeTextView
                    startDragListener.onStartDrag(holder)
                }
                true
            }
        holder.itemView.setOnLongClickListener {
            dragFromPosition = position
            dragToPosition = position
            holder.layout = sticker.autoResizeTextView
            startDragListener.onStartDrag(holder)
            true
        }

        // Flips locked and rebinds all rows, which redraws the icon and reapplies the sticker's
        // lock in the block below.
        holder.itemView.findViewById<ImageButton>(ViewIds.layer_ibv_lock)
            .setOnClickListener {
            if (sticker.locked) {
                setItemLocked(position, false)
                notifyDataSetChanged()
            } else {
                setItemLocked(position, true)
                notifyDataSetChanged()
            }
        }
        if (sticker.locked) {
            sticker.autoResizeTextView.setLock(false)
            holder.itemView.findViewById<ImageButton>(ViewIds.layer_ibv_lock)
                .setImageResource(DrawableIds.ic_unlock_home)
        } else {
            sticker.autoResizeTextView.setLock(true)
            holder.itemView.findViewById<ImageButton>(ViewIds.layer_ibv_lock)
                .setImageResource(DrawableIds.ic_lock_home)
        }

        holder.itemView.findViewById<ImageButton>(ViewIds.layer_ibv_eye)
            .setOnClickListener {
            if (sticker.hidden) {
                setItemVisible(position, false)
                notifyDataSetChanged()
            } else {
                setItemVisible(position, true)
                notifyDataSetChanged()
            }
        }

        // hidden decides both the sticker's visibility on the canvas and the row's alpha, which is
        // either 1.0 or 0.4.
        if (sticker.hidden) {
            holder.itemView.alpha = 1.0f
            sticker.autoResizeTextView.setVisibility(View.VISIBLE)
        } else {
            sticker.autoResizeTextView.setVisibility(View.INVISIBLE)
            holder.itemView.alpha = 0.4f

        }
    }


    override fun onBindViewHolder(
        holder: StickerViewHolder,
        position: Int
    ) {
        bindSticker(holder,position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StickerViewHolder {
        val v = LayoutInflater.from(mContext).inflate(LayoutIds.item_layout_layer_row, parent, false)
        return StickerViewHolder(v)
    }



    /**
     * Ends a drag. It clears the grey set in onRowSelected and rebinds every row so each listener
     * captures its new position. If the holder carries a layout, it also reports the start and end
     * positions through action before resetting them.
     */
    fun onRowClear(itemViewHolder: StickerViewHolder) {
         Log.d("FATZ", "onRowClear")
        itemViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
        notifyDataSetChanged()

        itemViewHolder.layout?.let {
            action(it, dragFromPosition, dragToPosition)
            dragFromPosition = 0
            dragToPosition = 0
            Log.d(
                logTag,
                "onRowClear:---> $lastSwapFrom ++ $lastSwapTo"
            )
        }
    }

    /**
     * Moves the item one adjacent swap at a time so every row in between shifts by one. For
     * example, moving 3 to 1 swaps (3,2) and then (2,1), leaving lastSwapFrom at 2 and lastSwapTo
     * at 1.
     */
    fun onRowMoved(fromPosition: Int, toPosition: Int) {
        Log.d("FATZ", "onRowMoved: ")
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mList, i, i + 1)
                movingForward = true

                 lastSwapFrom = i
                 lastSwapTo = i + 1
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mList, i, i - 1)

                movingForward = false

                 lastSwapFrom = i
                 lastSwapTo = i - 1
            }
        }
        // Only the target is updated, so dragFromPosition keeps the original start across several
        // moves.
        this.dragToPosition = toPosition

        // notifyItemMoved animates the row without rebinding, so each listener keeps its old
        // position until the full refresh in onRowClear.
        notifyItemMoved(fromPosition, toPosition)
    }

    fun onRowSelected(itemViewHolder: StickerViewHolder) {
        itemViewHolder.itemView.setBackgroundColor(Color.GRAY)
        Log.d("FATZ", "onRowSelected: ")
    }
}
