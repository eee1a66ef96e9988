/*
 * Shows the landing page weather as an Epoxy row. The caller sets a WeatherBean, and bind writes
 * its date, a description built from a format string resource, and its temperature with a Celsius
 * suffix. The format is chosen by whether a UV value is present.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.R;

import java.lang.ref.WeakReference;

public class WeatherModel extends EpoxyModelWithHolder<WeatherModel.WeatherModelHolder> {
    private WeakReference<Context> mContext;
    private LandingPageInformationv2.WeatherBean weatherBean;

    public WeatherModel(Context context) {
        this.mContext = new WeakReference<>(context);
    }

    public void setWeatherBean(LandingPageInformationv2.WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    @Override
    protected WeatherModelHolder createNewHolder() {
        return new WeatherModelHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.weather_model_layout;
    }

    @Override
    public void bind(WeatherModelHolder holder) {
        super.bind(holder);

        // weatherBean must be set before bind; nothing here checks it for null.
        holder.tvDate.setText(weatherBean.getCurrent_date());

        String format = null;

        // A null or empty UV value selects the no-UV format.
        if (weatherBean.getUv() != null && !weatherBean.getUv().isEmpty()) {
            format = mContext.get().getString(R.string.weather_desc);

        } else {
            format = mContext.get().getString(R.string.weather_desc_no_uv);

        }

        // All four values are always passed; String.format ignores arguments beyond those the
        // format uses, so the no-UV format can simply leave out the UV placeholders.
        String s = String.format(format, weatherBean.getCaption(), weatherBean.getHumidity(), weatherBean.getUv(), weatherBean.getUv_intensity());

        holder.tvWeatherDesc.setText(s);

        // The temperature is joined to the unit, e.g. 28 becomes "28°C".
        holder.tvTempecture.setText(weatherBean.getTemperature() + "°C");
    }

    static class WeatherModelHolder extends EpoxyHolder {


        private TextView tvTempecture;
        private LinearLayout llDateDesc;
        private TextView tvDate;
        private TextView tvWeatherDesc;

        @Override
        protected void bindView(View view) {
            initView(view);
        }

        private void initView(View view) {
            tvTempecture = view.findViewById(R.id.tv_tempecture);
            llDateDesc = view.findViewById(R.id.ll_date_desc);
            tvDate = view.findViewById(R.id.tv_date);
            tvWeatherDesc = view.findViewById(R.id.tv_weather_desc);
        }
    }
}
