package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils;

/** CRC-16/CCITT-FALSE (polynomial 0x1021, initial 0xFFFF) of firmware pieces sent to the spirometer. */
public class CRC16 {
	public short getCrc(byte[] bytes) {
		int crc = 0xffff;
		for (byte b : bytes) {
			crc ^= (b & 0xff) << 8;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			}
		}
		return (short) (crc & 0xffff);
	}
}
