/*
 * Shows a pie chart of ItemVO percentages above a pager of detail pages and a page indicator,
 * keeping the three in step. init must run first: it inflates the layout and looks up the chart,
 * pager and indicator, then calls setItems, which configures the chart, builds a
 * DetailsPageAdapter and fills the chart data. Swiping the pager rotates the chart to the matching
 * slice and recolours the indicator, and a chart selection moves the pager. The slice angles read
 * after each data load are shared by setData and rotateChartToPosition.
 */
package br.com.daldadex.widgets.graphicalfriedcake;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.widgets.graphicalfriedcake.charts.PieChart;
import br.com.daldadex.widgets.graphicalfriedcake.charts.animation.Easing;
import br.com.daldadex.widgets.graphicalfriedcake.charts.data.Entry;
import br.com.daldadex.widgets.graphicalfriedcake.charts.data.PieData;
import br.com.daldadex.widgets.graphicalfriedcake.charts.data.PieDataSet;
import br.com.daldadex.widgets.graphicalfriedcake.charts.highlight.Highlight;
import br.com.daldadex.widgets.graphicalfriedcake.charts.listener.OnChartValueSelectedListener;
import br.com.daldadex.widgets.graphicalfriedcake.model.ItemVO;

import java.util.ArrayList;
import java.util.List;

public class GraphicView extends LinearLayout implements OnChartValueSelectedListener {
    /**
     * Per-slice sweep angles from the chart, read in setData; rotateChartToPosition sums them to
     * find where a slice lies.
     */
    private float[] angles;
    private PageIndicator indicatorDetailsList;
    private List<ItemVO> items = new ArrayList<>();
    private PieChart pieChart;
    private ViewPager pagerDetailsList;
    /**
     * Labels for chart entries, reused in turn when there are more than ten items.
     */
    protected String[] mParties = new String[]{"Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H", "Party I", "Party J"};

    /**
     * None of the constructors inflate the layout; init does, and the other methods need the views
     * it looks up.
     */
    public GraphicView(Context context) {
        super(context);
    }

    public GraphicView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GraphicView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public GraphicView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public void init(List<ItemVO> list) {
        inflate(getContext(), R.layout.view_graphic, this);
        this.pieChart = (PieChart) findViewById(R.id.piechart_chart);
        this.pagerDetailsList = (ViewPager) findViewById(R.id.pager_details_list);
        this.indicatorDetailsList = (PageIndicator) findViewById(R.id.indicator_details_list);
        setItems(list);
    }

    private void initPiechart() {
        this.pieChart.setDescription("");
        this.pieChart.setDragDecelerationFrictionCoef(0.95f);
        this.pieChart.setDrawMarkerViews(false);
        this.pieChart.setDrawHoleEnabled(true);
        this.pieChart.setHoleColorTransparent(true);
        this.pieChart.setTransparentCircleColor(-1);
        this.pieChart.setHoleRadius(47.0f);
        this.pieChart.setTransparentCircleRadius(40.0f);
        this.pieChart.setRotationAngle(0.0f);
        this.pieChart.setRotationEnabled(true);
        this.pieChart.setTouchEnabled(false);
        this.pieChart.getLegend().setEnabled(false);
        this.pieChart.setDrawSliceText(false);
        this.pieChart.setRotationEnabled(false);
        final DetailsPageAdapter pa = new DetailsPageAdapter(getContext(), this.items);
        setDetailsPagerAdapter(pa);


        // The indicator gets its page count through the adapter and treats a position as selected
        // when it matches the pager's current page.
        indicatorDetailsList.setConfiguration(new PageIndicator.Configuration() {
            @Override
            public int count() {
                return pa.getCount();
            }

            @Override
            public boolean selected(int position) {
                return pagerDetailsList.getCurrentItem() == position;
            }
        });
    }

    /**
     * items is set before initPiechart so the new adapter and setData's colour loop both use this
     * list.
     */
    public void setItems(List<ItemVO> list) {
        this.items = list;
        initPiechart();
        setData(list);
    }

    private void setData(List<ItemVO> list) {
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(list.get(i).getPercentual(), i));
            // Example: with twelve items, item 10 gets the label Party A again.
            labels.add(this.mParties[i % this.mParties.length]);
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            // Colours come from each item's colour string through Color.parseColor, which throws
            // on a string it cannot parse.
            colors.add(Integer.valueOf(Color.parseColor(this.items.get(j).getColor())));
        }
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(0.0f);
        pieDataSet.setSelectionShift(8.0f);
        pieDataSet.setDrawValues(false);
        this.pieChart.setData(new PieData(labels, pieDataSet));
        this.pieChart.invalidate();
        // Angles are read after setData so they match the new entries; the first slice is then
        // highlighted and centred, so the list must hold at least one item for the indicator call.
        this.angles = this.pieChart.getDrawAngles();
        this.pieChart.highlightValue(0, 0);
        rotateChartToPosition(0);
        this.indicatorDetailsList.refresh(list.get(0).getColor());
    }

    @Override
    public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
        if (entry != null) {
            int xIndex = entry.getXIndex();
            rotateChartToPosition(xIndex);
            this.pagerDetailsList.setCurrentItem(xIndex);
        }
    }

    @Override
    public void onNothingSelected() {
    }

    private void rotateChartToPosition(int i) {
        // An index past the known angles is ignored.
        if (i < this.angles.length) {
            float sweep = 0.0f;
            int index = 0;
            // sweep ends as the end angle of slice i, and minus half that slice's angle it is the
            // slice's middle. Example: angles 90, 180, 90 and i 1 give sweep 270, middle 180 and a
            // target rotation of 360 - 180 = 180, so target plus middle is 360.
            while (index <= i) {
                sweep += this.angles[index];
                index++;
            }
            float halfAngle = this.angles[i] / 2.0f;
            PieChart pieChart = this.pieChart;
            pieChart.spin(400, pieChart.getRotationAngle(), 360.0f - (sweep - halfAngle), Easing.EasingOption.EaseInOutQuad);
            this.pieChart.highlightValue(i, 0);
        }
    }

    public void setDetailsPagerAdapter(PagerAdapter adapter) {
        this.pagerDetailsList.setAdapter(adapter);
        // Each call adds another listener without removing earlier ones; the listener reads the
        // items field, so it always works on the latest list.
        this.pagerDetailsList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                rotateChartToPosition(i);
                indicatorDetailsList.refresh(items.get(i).getColor());
            }
        });
    }
}
