package com.welbefen.sh.view.chart;

/**
 * Collects the chart's callbacks and its data holder in one contract type.
 */
public interface IChartContract {
    interface OnTapListener {
        /**
         * Paired with onTapCancel, which has no arguments and ends the tap state.
         */
        void onTapEvent(int index, float yData);

        void onTapCancel();
    }

    /**
     * 展示弹出框接口
     */
    interface ITipShow {
        /**
         * 根据当前X值，及对应的Y值，获取显示在弹出框内的消息
         *
         * @param index index
         * @param xData xVal
         * @param yData yVal
         * @return String
         */
        String getTips(int index, String xData, float yData);
    }

    /**
     * 获取需要显示的最大最小Y值
     */
    interface IMaxMin {
        /**
         * y max
         *
         * @param maxVal the max yVal of series
         * @param setMax the set max value
         * @return float
         */
        float getMax(float maxVal, float setMax);

        /**
         * y min
         *
         * @param minVal the min yVal of series
         * @param setMin the set min value
         * @return float
         */
        float getMin(float minVal, float setMin);
    }

    /**
     * format data
     */
    interface IFormatAxis {
        /**
         * format x-axis
         *
         * @param pos   pos
         * @param range index range
         * @return String
         */
        String formatX(String pos, int range);

        /**
         * format y-axis
         *
         * @param val yVal
         * @return String
         */
        String formatY(float val);
    }

    /**
     * chart single data
     */
    class ChartSingleData {
        // xData
        public String xData;
        // yData
        public float yData;

        /**
         * @param xVal String type
         * @param yVal float type
         */
        public ChartSingleData(String xVal, float yVal) {
            // Fields stay public and mutable; one instance is one x label with its y value.
            this.xData = xVal;
            this.yData = yVal;
        }
    }
}
