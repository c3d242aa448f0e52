/*
 * Shows Country entries in a RecyclerView, with each row holding the country's icon and name, and
 * reports taps to the caller. The adapter keeps its own copy of the list, and setData replaces it
 * and redraws every row. Each CountryViewHolder receives the adapter's callback when it is created
 * and remembers the Country from its latest onBind. A tap on a reused holder therefore hands back
 * the row it currently shows.
 */
package com.torrebex.trading.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrebex.trading.R;
import com.torrebex.trading.data.model.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private CallBackCountryList mCallBackCountryList;
    public interface CallBackCountryList{
        void call(Country country);
    }
    /**
     * The adapter owns this list. Callers' lists are copied in, so later changes to them don't
     * reach the view until setData is called.
     */
    private final List<Country> mData = new ArrayList<>();

    public CountryAdapter(List<Country> data,CallBackCountryList callBackCountryList) {
        mData.addAll(data);
        this.mCallBackCountryList=callBackCountryList;
    }

    public void setData(List<Country> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent but
        // leaves attaching the row to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_country, parent, false);
        return new CountryViewHolder(v,mCallBackCountryList);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        Country country = mData.get(position);
        holder.onBind(country);
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_country_img)
        ImageView icon;
        @BindView(R.id.name_country_txt)
        TextView name;
        private Country mCountry;
        private CallBackCountryList mCallBackCountryList;

        public CountryViewHolder(View itemView,CallBackCountryList callBackCountryList) {
            super(itemView);
            this.mCallBackCountryList=callBackCountryList;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_counter)
        public void itemClick() {
            // mCountry holds the value from the most recent onBind, so a holder recycled to
            // another position reports its new item.
            mCallBackCountryList.call(mCountry);
        }

        public void onBind(Country country) {
            this.mCountry = country;
            icon.setImageResource(country.getIcon());
            name.setText(country.getName());
        }
    }
}
