/*
 * Lists user-guide PDF entries as rows showing each entry's name, and hands row clicks to a
 * ClickListener. The caller supplies data through setPdfList, which triggers a redraw, and the
 * listener through setClickListener. getCount reads the same list that getView indexes into, so
 * that list, not the ArrayAdapter's own storage, decides what is shown. Each row view is inflated
 * once and then reused through the ViewHolder kept in its tag.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.BuildPDFReturn;
import com.dradavex.hcommerce.R;

import java.util.List;

public class DocAdapter extends ArrayAdapter<BuildPDFReturn.UserGuidePdfBean> {
    List<BuildPDFReturn.UserGuidePdfBean> pdfList;
    private ClickListener clickListener;
    public void setClickListener(ClickListener clickListener){
        this.clickListener=clickListener;
    }

    public void setPdfList(List<BuildPDFReturn.UserGuidePdfBean> pdfList) {
        this.pdfList = pdfList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested before setPdfList is called.
        if(pdfList==null)
            return 0;
        return pdfList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position stays within the size that getCount reports for this same list.
        BuildPDFReturn.UserGuidePdfBean bean=pdfList.get(position);
        String pdfUrl;
        String pdfName;
        final ViewHolder holder;
        // First use inflates the row and stores its holder in the tag; a recycled row reuses that
        // holder, so the view lookup runs once per row view.
        if(convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.pdf_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        pdfName=bean.getName();
        pdfUrl=bean.getUser_guide_pdf();
        // An explicit null text clears any name left over on a recycled row.
        if(pdfName!=null)
            holder.tvDocName.setText(pdfName);
        else holder.tvDocName.setText(null);
        // A click handler is set only for rows that have a URL, and a reused row without one loses
        // its old handler; the marker must match exactly, and any other value goes to handlePdf.
        if(pdfUrl!=null){
            convertView.setOnClickListener(view -> {
               // a special marker entry opens the other user guide instead of a PDF
               if(!pdfUrl.equals("KEY_GO_OTHER_USER_GUIDE"))
                    clickListener.handlePdf(pdfUrl);
               else
                   clickListener.goOtherUserGuide();
            });

        } else convertView.setOnClickListener(null);

        return convertView;
    }

    public DocAdapter(Context context) {
        // The resource id 0 goes unused because getView inflates pdf_item itself.
        super(context,0);
    }

    static class ViewHolder{
        @BindView(R.id.tv_doc_name)
        TextView tvDocName;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * getView calls these methods without a null check, so a listener has to be set before any row
     * with a URL is clicked.
     */
    public interface ClickListener{
        void handlePdf(String pdf);
        void goOtherUserGuide();
    }
}
