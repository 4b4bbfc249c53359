/*
 * Holds one air conditioner type as a plain mutable record: an id, a module string, a minimum and
 * maximum temperature, and independent true/false flags for modes, wind speeds, wind directions
 * and humidity levels. Values go in through the all-argument constructor or through setters after
 * the no-argument constructor, and come out unchanged through matching getters. The class does no
 * validation or derivation, and no field depends on another, so callers must keep any
 * relationships among flags consistent themselves.
 */
package com.welbefen.sh.bean;

public class AirConditioningTypeInfo {

    private String id;
    private String module;
    /**
     * The temperature bounds are boxed Integers stored as given, so either may be null; unboxing a
     * null one into an int throws NullPointerException, and nothing here checks that minTem does
     * not exceed higTem.
     */
    private Integer minTem;
    private Integer higTem;
    /**
     * Each boolean flag defaults to false, so an object from the no-argument constructor reports
     * every capability as absent until the matching setter is called.
     */
    private boolean mIsColdModel;
    private boolean mIsCold;
    private boolean mIsHumidity;
    private boolean mIsHot;
    private boolean mIsWindSpeed;
    private boolean mIsOneWindSpeed;
    private boolean mIsTwoWindSpeed;
    private boolean mIsThreeWindSpeed;
    private boolean mIsFourWindSpeed;
    private boolean mIsFiveWindSpeed;
    private boolean mIsNoneWindSpeed;
    private boolean mIsWindModel;
    private boolean mIsUpDownWind;
    private boolean mIsRightLeftUpDownWind;
    private boolean mIsRightLeft;
    private boolean mIsNoneWind;
    private boolean mIsHumLow;
    private boolean mIsHumMiddle;
    private boolean mIsHumHig;

    /**
     * Leaves the strings and temperatures null and all flags false, for code that fills the object
     * through setters.
     */
    public AirConditioningTypeInfo(){
        super();
    }

    /**
     * Arguments are positional and nineteen of them are adjacent booleans, so passing two in
     * swapped order still compiles and silently stores the wrong flags; the order matches the
     * field declarations above.
     */
    public AirConditioningTypeInfo(String id, String module, Integer minTem, Integer higTem, boolean mIsColdModel, boolean mIsCold, boolean mIsHumidity, boolean mIsHot, boolean mIsWindSpeed, boolean mIsOneWindSpeed, boolean mIsTwoWindSpeed, boolean mIsThreeWindSpeed, boolean mIsFourWindSpeed, boolean mIsFiveWindSpeed, boolean mIsNoneWindSpeed, boolean mIsWindModel, boolean mIsUpDownWind, boolean mIsRightLeftUpDownWind, boolean mIsRightLeft, boolean mIsNoneWind, boolean mIsHumLow, boolean mIsHumMiddle, boolean mIsHumHig) {
        this.id = id;
        this.module = module;
        this.minTem = minTem;
        this.higTem = higTem;
        this.mIsColdModel = mIsColdModel;
        this.mIsCold = mIsCold;
        this.mIsHumidity = mIsHumidity;
        this.mIsHot = mIsHot;
        this.mIsWindSpeed = mIsWindSpeed;
        this.mIsOneWindSpeed = mIsOneWindSpeed;
        this.mIsTwoWindSpeed = mIsTwoWindSpeed;
        this.mIsThreeWindSpeed = mIsThreeWindSpeed;
        this.mIsFourWindSpeed = mIsFourWindSpeed;
        this.mIsFiveWindSpeed = mIsFiveWindSpeed;
        this.mIsNoneWindSpeed = mIsNoneWindSpeed;
        this.mIsWindModel = mIsWindModel;
        this.mIsUpDownWind = mIsUpDownWind;
        this.mIsRightLeftUpDownWind = mIsRightLeftUpDownWind;
        this.mIsRightLeft = mIsRightLeft;
        this.mIsNoneWind = mIsNoneWind;
        this.mIsHumLow = mIsHumLow;
        this.mIsHumMiddle = mIsHumMiddle;
        this.mIsHumHig = mIsHumHig;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public Integer getMinTem() {
        return minTem;
    }

    public void setMinTem(Integer minTem) {
        this.minTem = minTem;
    }

    public Integer getHigTem() {
        return higTem;
    }

    public void setHigTem(Integer higTem) {
        this.higTem = higTem;
    }

    /**
     * Flag accessors follow the JavaBean boolean pattern with the field's "mIs" prefix dropped, so
     * bean introspection sees a property named coldModel rather than mIsColdModel.
     */
    public boolean isColdModel() {
        return mIsColdModel;
    }

    public void setColdModel(boolean mIsColdModel) {
        this.mIsColdModel = mIsColdModel;
    }

    public boolean isCold() {
        return mIsCold;
    }

    public void setCold(boolean mIsCold) {
        this.mIsCold = mIsCold;
    }

    public boolean isHumidity() {
        return mIsHumidity;
    }

    public void setHumidity(boolean mIsHumidity) {
        this.mIsHumidity = mIsHumidity;
    }

    public boolean isHot() {
        return mIsHot;
    }

    public void setHot(boolean mIsHot) {
        this.mIsHot = mIsHot;
    }

    /**
     * This overall wind speed flag is stored separately from the per-speed flags below, and no
     * code here keeps it in step with them.
     */
    public boolean isWindSpeed() {
        return mIsWindSpeed;
    }

    public void setWindSpeed(boolean mIsWindSpeed) {
        this.mIsWindSpeed = mIsWindSpeed;
    }

    public boolean isOneWindSpeed() {
        return mIsOneWindSpeed;
    }

    public void setOneWindSpeed(boolean mIsOneWindSpeed) {
        this.mIsOneWindSpeed = mIsOneWindSpeed;
    }

    public boolean isTwoWindSpeed() {
        return mIsTwoWindSpeed;
    }

    public void setTwoWindSpeed(boolean mIsTwoWindSpeed) {
        this.mIsTwoWindSpeed = mIsTwoWindSpeed;
    }

    public boolean isThreeWindSpeed() {
        return mIsThreeWindSpeed;
    }

    public void setThreeWindSpeed(boolean mIsThreeWindSpeed) {
        this.mIsThreeWindSpeed = mIsThreeWindSpeed;
    }

    public boolean isFourWindSpeed() {
        return mIsFourWindSpeed;
    }

    public void setFourWindSpeed(boolean mIsFourWindSpeed) {
        this.mIsFourWindSpeed = mIsFourWindSpeed;
    }

    public boolean isFiveWindSpeed() {
        return mIsFiveWindSpeed;
    }

    public void setFiveWindSpeed(boolean mIsFiveWindSpeed) {
        this.mIsFiveWindSpeed = mIsFiveWindSpeed;
    }

    public boolean isNoneWindSpeed() {
        return mIsNoneWindSpeed;
    }

    public void setNoneWindSpeed(boolean mIsNoneWindSpeed) {
        this.mIsNoneWindSpeed = mIsNoneWindSpeed;
    }

    /**
     * As with wind speed, this flag and the individual direction flags that follow are set
     * independently of each other.
     */
    public boolean isWindModel() {
        return mIsWindModel;
    }

    public void setWindModel(boolean mIsWindModel) {
        this.mIsWindModel = mIsWindModel;
    }

    public boolean isUpDownWind() {
        return mIsUpDownWind;
    }

    public void setUpDownWind(boolean mIsUpDownWind) {
        this.mIsUpDownWind = mIsUpDownWind;
    }

    public boolean isRightLeftUpDownWind() {
        return mIsRightLeftUpDownWind;
    }

    public void setRightLeftUpDownWind(boolean mIsRightLeftUpDownWind) {
        this.mIsRightLeftUpDownWind = mIsRightLeftUpDownWind;
    }

    public boolean isRightLeft() {
        return mIsRightLeft;
    }

    public void setRightLeft(boolean mIsRightLeft) {
        this.mIsRightLeft = mIsRightLeft;
    }

    public boolean isNoneWind() {
        return mIsNoneWind;
    }

    public void setNoneWind(boolean mIsNoneWind) {
        this.mIsNoneWind = mIsNoneWind;
    }

    /**
     * The three humidity level flags are independent of isHumidity and of each other, so any
     * combination, including all true, can be stored.
     */
    public boolean isHumLow() {
        return mIsHumLow;
    }

    public void setHumLow(boolean mIsHumLow) {
        this.mIsHumLow = mIsHumLow;
    }

    public boolean isHumMiddle() {
        return mIsHumMiddle;
    }

    public void setHumMiddle(boolean mIsHumMiddle) {
        this.mIsHumMiddle = mIsHumMiddle;
    }

    public boolean isHumHig() {
        return mIsHumHig;
    }

    public void setHumHig(boolean mIsHumHig) {
        this.mIsHumHig = mIsHumHig;
    }
}
