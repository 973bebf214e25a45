/*
 * Shows search results as a list of names and reports a tapped row through OnItemSelectedListener.
 * submitList hands new lists to ListAdapter, which compares them with DIFF_CALLBACK: rows match by
 * oid and are redrawn only when equals reports changed contents. Each row is a KladrItemViewHolder
 * whose click handler reads the item at its current adapter position.
 */
package app.major.studio.staff.screen.clients.edit.kladr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.KladrItem;
import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

@SuppressWarnings("unused")
public class KladrItemsAdapter extends ListAdapter<KladrItem, KladrItemsAdapter.KladrItemViewHolder> {
	private LayoutInflater inflater;
	private OnItemSelectedListener itemSelectedListener;

	protected KladrItemsAdapter(Context context, OnItemSelectedListener itemSelectedListener) {
		super(DIFF_CALLBACK);
		inflater = LayoutInflater.from(context);
		this.itemSelectedListener = itemSelectedListener;
	}

	@NonNull
	@Override
	public KladrItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_kladr, parent, false);
		return new KladrItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull KladrItemViewHolder holder, int position) {
		KladrItem item = getItem(position);
		holder.tvName.setText(item.getName());
	}

	public class KladrItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvName)
		TextView tvName;

		public KladrItemViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			itemView.setOnClickListener(v -> {
				int adapterPosition = getAdapterPosition();
				// A row that is being removed or is not yet laid out reports NO_POSITION; such a
				// click is dropped instead of reading a wrong index.
				if (adapterPosition != RecyclerView.NO_POSITION) {
					KladrItem item = getItem(adapterPosition);
					itemSelectedListener.itemSelected(item);
				}
			});
		}
	}

	public static final DiffUtil.ItemCallback<KladrItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<KladrItem>() {
		@Override
		public boolean areItemsTheSame(@NonNull KladrItem oldItem, @NonNull KladrItem newItem) {
			// Objects.equals treats two null oids as the same item.
			return Objects.equals(oldItem.getOid(), newItem.getOid());
		}

		@Override
		public boolean areContentsTheSame(@NonNull KladrItem oldItem, @NonNull KladrItem newItem) {
			return oldItem.equals(newItem);
		}
	};

	public interface OnItemSelectedListener {
		void itemSelected(KladrItem item);
	}
}
