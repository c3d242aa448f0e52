/*
 * Lists Trad entries in a RecyclerView with an icon and a name per row, and passes a tapped Trad
 * back through CallBackTradList. The adapter holds a private copy of the data, which setData
 * refills. It hands its callback to each TradViewHolder it creates. The holder stores the Trad
 * from its latest onBind, so a click on a recycled row reports that row's current item.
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
import com.torrebex.trading.data.model.Trad;

import java.util.ArrayList;
import java.util.List;

public class TredAdapter extends RecyclerView.Adapter<TredAdapter.TradViewHolder> {

    private CallBackTradList mCallBackTradList;
    public interface CallBackTradList{
        void call(Trad trad);
    }
    private final List<Trad> mData = new ArrayList<>();

    public TredAdapter(List<Trad> data,CallBackTradList callBackTradList) {

        mData.addAll(data);
        this.mCallBackTradList=callBackTradList;
    }

    public void setData(List<Trad> data) {
        mData.clear();
        mData.addAll(data);
        // This signals that the whole list may have changed, with no per-item change information,
        // so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public TradViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_trad, parent, false);
        return new TradViewHolder(v,mCallBackTradList);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(TradViewHolder holder, int position) {
        // position ranges from 0 to getItemCount() - 1, so the lookup stays inside mData.
        Trad trad = mData.get(position);
        holder.onBind(trad);
    }

    public static class TradViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_trad_img)
        ImageView icon;
        @BindView(R.id.name_trad_txt)
        TextView name;
        private Trad mTrad;

        private CallBackTradList mCallBackTradList;

        public TradViewHolder(View itemView,CallBackTradList callBackTradList) {
            super(itemView);
            this.mCallBackTradList=callBackTradList;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_trad)
        public void itemClick() {
            mCallBackTradList.call(mTrad);
        }

        public void onBind(Trad trad) {
            this.mTrad = trad;
            icon.setImageResource(mTrad.getIcon());
            name.setText(mTrad.getName());
        }
    }
}
