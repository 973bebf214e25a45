/*
 * Holds captured photos in an in-memory list and displays each one through PhotoViewHolder. Photos
 * are only appended one at a time or cleared all at once. The items property returns the backing
 * list itself, so it reflects later changes. Item ids are positions, which stay stable because no
 * single item is ever removed.
 */
package app.major.studio.staff.screen.checklist.multi_photo

import android.view.ViewGroup

import app.major.studio.models.CheckListCameraFile
import app.major.studio.staff.base.BaseAdapter

class PhotoAdapter: BaseAdapter<PhotoViewHolder>() {
    private val itemList = ArrayList<CheckListCameraFile>()
    val items: List<CheckListCameraFile>
        get() = itemList

    init {
        setHasStableIds(true)
    }

    fun addItem(file: CheckListCameraFile) {
        itemList.add(file)
        notifyItemInserted(itemList.lastIndex)
    }

    fun clearItems() {
        itemList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhotoViewHolder.create(parent)

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() =
        if (items.isEmpty()) 0 else items.size

    override fun getItemId(position: Int) = position.toLong()
}
