/*
 * Packs an air conditioner's settings into one 32-bit int for the microcontroller, and unpacks
 * them again. The int constructor and toAssemblyValue mirror each other field for field. Packing
 * first runs checkValue, so a field out of range raises an Exception instead of spilling into the
 * bits next to it.
 */
package com.welbefen.sh.bean;

// 空调状态、 包含4个字节
public final class AirConditionStatus {
	public int nDeviceNum = 0; // 设备号 8位

	public boolean bSwitch = false; // 开关状态 1位

	public int nModel = 0; // 模式 3位

	public int nTemperature = 0; // 温度 6位

	public int nWindSpeed; // 风速 3位

	public int nWindSweeper = 0; // 扫风 2位

	public int nHumidity; // 加湿 2位

	public boolean bTimedTask; // 定时任务 1位

	public int nTimer = 0; // 定时 6位

	public AirConditionStatus() {
		super();
	}

	/**
	 * Decodes without validation, so a mode of 5 to 7 is kept here and then makes toAssemblyValue
	 * throw. Temperature is stored as an offset from 5 and split in two: its low 2 bits sit at
	 * bits 22-23 and its high 4 bits at bits 8-11. For example, 26 gives offset 21, stored as 1
	 * and 5.
	 */
	public AirConditionStatus(int value) {
		nDeviceNum = value & 255;
		bSwitch = (((value >> 15) & 1) == 1);
		nModel = (value >> 12) & 7;
		int t = ((value >> 22) & 3);
		t |= ((value >> 8) & 15) << 2;
		nTemperature = 5 + t;
		nWindSpeed = (value >> 19) & 7;
		nWindSweeper = (value >> 17) & 3;
		int h = (value >> 31) & 1;
		h |= (((value >> 16) & 1) << 1);
		nHumidity = h;
		bTimedTask = ((value >> 30) & 1) == 1;
		nTimer = (value >> 24) & 63;
	}

	public int toAssemblyValue() // 转换对应的Int值给微机。
			throws Exception {
		if (!checkValue())
			throw new Exception("Invalid Parameter");
		int v = nDeviceNum;
		v += (bSwitch ? 1 : 0) << 15;
		v += nModel << 12;
		v += ((nTemperature - 5) & 3) << 22;
		v += ((nTemperature - 5) >> 2) << 8;
		v += nWindSpeed << 19;
		v += nWindSweeper << 17;
		// The long shift reaches bit 31, and the compound assignment narrows the sum back to int,
		// so an odd humidity makes the result negative.
		v += (long) (nHumidity & 1) << 31;
		v += (nHumidity >> 1) << 16;
		v += (bTimedTask ? 1 : 0) << 30;
		v += nTimer << 24;
		return v;
	}

	/**
	 * Each upper bound fits inside its field's bit width.
	 */
	boolean checkValue() {
		return nDeviceNum >= 0 && nDeviceNum <= 255 && nModel >= 0 && nModel <= 4 && nTemperature >= 5
				&& nTemperature <= 45 && nWindSpeed >= 0 && nWindSpeed <= 6 && nWindSweeper >= 0 && nWindSweeper <= 3
				&& nHumidity >= 0 && nHumidity <= 2 && nTimer >= 0 && nTimer <= 34;

	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DeviceNum: ").append(nDeviceNum).append("\nSwitch: ").append(bSwitch).append("\nModel: ")
				.append(nModel).append("\nTemperature: ").append(nTemperature).append("\nWindSpeed: ")
				.append(nWindSpeed).append("\nWindSweeper: ").append(nWindSweeper).append("\nHumidity: ")
				.append(nHumidity).append("\nTimedTask: ").append(bTimedTask).append("\nTimer: ").append(nTimer);

		return sb.toString();
	}
}
