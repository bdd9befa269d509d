/*
 * Feeds a ListView with one row per VirusModel, filling three TextViews of the listrow layout with
 * the entry's virous, spreading and damage texts. getView inflates a row only when there is none
 * to recycle, and keeps that row's TextViews in a ViewHolder stored as its tag, so a recycled row
 * skips the lookups.
 */
package com.qualario.virus.cleaner.prank.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class BrandsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater li;
    /**
     * Held by reference, not copied: VirusScanActivity changes what is shown by swapping in a new
     * adapter.
     */
    ArrayList <VirusModel> brandList; 


    public BrandsAdapter(Context c, ArrayList <VirusModel> eventdata) {


        mContext = c;
        li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        brandList = eventdata;

    }

    public int getCount() {
        return brandList.size();
    }

    public Object getItem(int position) {
        return brandList.get(position);
    }

    public long getItemId(int position) {
        // Positions double as ids, so an id stays stable only while the list keeps its order.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        ViewHolder holder;

        if(convertView==null)
        { 
        	holder=new ViewHolder();
            vi = li.inflate(R.layout.listrow, null);
            holder.virous = (TextView) vi.findViewById(R.id.tv_name_eng); 
            holder.spreading = (TextView) vi.findViewById(R.id.tv_name_urdu); 
            holder.damage = (TextView) vi.findViewById(R.id.tv_name_eng_mean); 
            
            vi.setTag(holder);
        }
        else
        {
            // Blanking the recycled row first means a failing getter leaves empty texts rather
            // than another item's.
            holder= (ViewHolder)vi.getTag();
            holder.virous.setText("");
            holder.spreading.setText("");
            holder.damage.setText("");
            
        }
        
        try{
            holder.virous.setText(brandList.get(position).getVirous());
            holder.spreading.setText(brandList.get(position).getSpreading());
            holder.damage.setText(brandList.get(position).getDamage());
        }
        catch(Exception e){

        }

        return vi;
    }

    class ViewHolder{

        TextView virous;
        TextView spreading;
        TextView damage;
        
    }


}
