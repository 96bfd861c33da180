/*
 * Feeds a list of related-material items to a list widget and draws each row as an AttachmentView.
 * The list is held by reference and can be swapped by assigning relatedMaterials; nothing here
 * notifies the widget, so rows show the list as it stands when the widget next asks.
 */
package app.activity.details.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.assignment.summary.RelatedMaterialItem;
import app.assignment.summary.view.AttachmentView;

import java.util.ArrayList;

public final class MaterialsAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<RelatedMaterialItem> relatedMaterials = new ArrayList<>();

    @Override
    public int getCount() {
        return this.relatedMaterials.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if the list is reordered.
        return (long) position;
    }

    @Override
    public Object getItem(int position) {
        RelatedMaterialItem relatedMaterialItem = this.relatedMaterials.get(position);
        return relatedMaterialItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only rebound, and the cast below assumes every recycled
        // view was made by this method.
        if (convertView == null) {
            convertView = new AttachmentView(this.context, null, 0, 6);
        }
        AttachmentView attachmentView = (AttachmentView) convertView;
        RelatedMaterialItem relatedMaterialItem = this.relatedMaterials.get(position);
        attachmentView.bindData(relatedMaterialItem);
        return convertView;
    }

    public MaterialsAdapter(Context context) {
        this.context = context;
    }
}
