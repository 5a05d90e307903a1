package pelravex.com.yihuxi.nim_chat.session.extension;

/**
 * These values tag the custom attachment types; each must stay unique and match the type read on
 * both ends.
 */
public interface CustomAttachmentType {
	int Guess = 0x01;    // 俩人猜拳
	int SnapChat = 0x02; // 阅后即焚消息
	int Sticker = 0x03;  // 贴图消息

	int RTS = 4;  			// 白板
	int RedPacket = 5; 		// 发送红包消息
	int OpenedRedPacket = 6; // 打开红包消息


	int DIS_PATIENT = 11;//患者讨论
	int INTRO_PATIENT = 12;//转诊患者
	int KNO_PATIENT = 14;//患教资料
	int QUE_PATIENT = 15;//约诊
	int PREST_PATIENT = 16;//处方提醒
	int PATIENT_MOVE = 17;//移交患者
}
