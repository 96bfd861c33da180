package app.assignment.summary.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;

import app.ui.ViewIds;
import app.animation.AppUtils;
import app.animation.ViewUtils;
import app.animation.DialogHelper;
import app.animation.Labels;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.assignment.summary.ElearnQueryCoroutineKt;
import app.assignment.summary.RelatedMaterialItem;
import app.ui.theme.ThemeConfig;

import common.query.ActionBarHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u0012\u0010\u0010\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0002J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\u0010\u0010\u0018\u001a\u00020\u00152\u0006\u0010\u0012\u001a\u00020\u0013H\u0002R\u000e\u0010\f\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\r\u001a\u00020\n8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0019", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/mfassignmentdetails/view/RelatedMaterialsView;", "Lcom/oracle/cloud/hcm/mobile/learnnative/ContentDetailsSectionView;", "context", "Landroid/content/Context;", "hideBottomDivider", "", "(Landroid/content/Context;Z)V", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "hideFooterDivider", "layoutResource", "getLayoutResource", "()I", "getFile", "Ljava/io/File;", "relatedMaterialItem", "Lcom/oracle/cloud/hcm/mobile/learnnative/mfassignmentdetails/RelatedMaterialItem;", "initViewWith", "", "dataObject", "", "openAttachment", "app_release"}, mv = {1, 1, 13})
public final class AttachmentView extends BaseInflatingLayout {
    public boolean hideFooterDivider = true;
    public HashMap viewCache;

    public AttachmentView(Context context, boolean hideBottomDivider) {
        this(context, null, 0, 6);
        this.hideFooterDivider = hideBottomDivider;
    }

    // Bits of defaultsMask select defaults: 2 drops the attributes, 4 drops the style attribute.
    public AttachmentView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void bindData(Object dataObject) {
        String sizeText;
        if (dataObject == null) {
            Intrinsics.checkNotNullParameter(dataObject, "dataObject");
            throw null;
        }
        ViewUtils.prepareItemView(this);
        if (dataObject instanceof RelatedMaterialItem) {
            RelatedMaterialItem relatedMaterialItem = (RelatedMaterialItem) dataObject;
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(relatedMaterialItem.relatedMaterial.getAttachmentName());
            File file = getFile(relatedMaterialItem);
            if (file != null) {
                long length = file.length();
                if (length <= 0) {
                    sizeText = "0 B";
                } else {
                    long unit = 1024;
                    if (length <= unit) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(length);
                        builder.append(" B");
                        sizeText = builder.toString();
                    } else if (AppUtils.toKilobytes(length) < unit) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(String.valueOf(AppUtils.toKilobytes(length)));
                        builder.append(" ");
                        builder.append(getContext().getString(R.string.unit_kb));
                        sizeText = builder.toString();
                    } else if (AppUtils.toMegabytes(length) < unit) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(String.valueOf(AppUtils.toMegabytes(length)));
                        builder.append(" ");
                        builder.append(getContext().getString(R.string.unit_mb));
                        sizeText = builder.toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(String.valueOf(AppUtils.toMegabytes(length) / unit));
                        builder.append(" ");
                        builder.append(getContext().getString(R.string.unit_gb));
                        sizeText = builder.toString();
                    }
                }
                nameBuilder.append(" (");
                nameBuilder.append(sizeText);
                nameBuilder.append(')');
            }
            TextView textView = (TextView) getChildView(ViewIds.attachment_name);
            ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
            Number accentColor = themeConfig != null ? themeConfig.accentColor : null;
            if (accentColor == null) {
                accentColor = Integer.valueOf(Color.parseColor("#0080d3"));
            }
            textView.setTextColor(accentColor.intValue());
            TextView textView2 = (TextView) getChildView(ViewIds.attachment_name);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "attachment_name");
            textView2.setText(file != null ? nameBuilder.toString() : relatedMaterialItem.relatedMaterial.getAttachmentName());
            if (this.hideFooterDivider) {
                View childView = getChildView(ViewIds.footer_divider);
                Intrinsics.checkExpressionValueIsNotNull(childView, "footer_divider");
                childView.setVisibility(8);
            } else {
                View childView2 = getChildView(ViewIds.footer_divider);
                Intrinsics.checkExpressionValueIsNotNull(childView2, "footer_divider");
                childView2.setVisibility(0);
            }
            setContentDescription(String.valueOf(relatedMaterialItem.relatedMaterial.getAttachmentName()));
            TextView textView3 = (TextView) getChildView(ViewIds.attachment_name);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "attachment_name");
            // Opens the attachment when its name is tapped.
            final class AttachmentClickListener extends Lambda implements Function1 {
                AttachmentClickListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    if ((View) it == null) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        throw null;
                    }
                    openAttachment(AttachmentView.this, (RelatedMaterialItem) dataObject);
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setOnClickAction(textView3, new AttachmentClickListener());
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.related_material_item;
    }

    public View getChildView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    public static final void openAttachment(AttachmentView attachmentView, RelatedMaterialItem relatedMaterialItem) {
        File file = attachmentView.getFile(relatedMaterialItem);
        if (file != null) {
            if (!file.exists()) {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                Context context = attachmentView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                DialogHelper.showInfoDialog$default(dialogHelper, context, true, R.string.warning, Labels.INSTANCE.getNotavailableforofflineviewing(), null, 16);
                return;
            }
            Uri uri = FileProvider.getUriForFile(attachmentView.getContext(), "com.oracle.cloud.hcm.mobile.fileprovider", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            String mimeType = AppUtils.getMimeType(file);
            if (mimeType != null) {
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setData(uri);
            }
            intent.setFlags(1);
            intent.addFlags(1073741824);
            Context context2 = attachmentView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "context");
            List<ResolveInfo> queryIntentActivities = context2.getPackageManager().queryIntentActivities(intent, 0);
            if (queryIntentActivities.size() > 0) {
                attachmentView.getContext().startActivity(intent);
            } else {
                Toast.makeText(attachmentView.getContext(), attachmentView.getContext().getString(R.string.content_no_handler), 1).show();
            }
        }
    }

    public final File getFile(RelatedMaterialItem relatedMaterialItem) {
        String path;
        if (relatedMaterialItem.elearn == null) {
            relatedMaterialItem.elearn = (ELearningDB) ActionBarHelper.runQuery((Function1) continuation -> ElearnQueryCoroutineKt.queryElearn(relatedMaterialItem, (kotlin.coroutines.Continuation) continuation));
        }
        ELearningDB eLearningDB = relatedMaterialItem.elearn;
        File file = (eLearningDB == null || (path = eLearningDB.m()) == null) ? null : new File(path);
        // Prefer the first file in the same folder whose name contains the stored file's name.
        if (!(file == null || file.getParentFile() == null)) {
            String[] list = file.getParentFile().list();
            String match = null;
            if (list != null) {
                for (String fileName : list) {
                    Intrinsics.checkExpressionValueIsNotNull(fileName, "it");
                    String name = file.getName();
                    Intrinsics.checkExpressionValueIsNotNull(name, "file!!.name");
                    if (o.g0.m.a((CharSequence) fileName, (CharSequence) name, false, 2)) {
                        match = fileName;
                        break;
                    }
                }
            }
            if (match != null) {
                file = new File(file.getParent() + '/' + match);
            }
        }
        return file;
    }
}
