/*
 * Reports the state or outcome of an update as a protobuf number: 0 while updating, 1 for success,
 * and 2 to 7 for distinct failure causes. fromValue reverses getValue for the ADAPTER.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EUpdateResult implements WireEnum {
  /**
   * Holds 0, so a decoded zero maps to E_Updating rather than to null.
   */
  E_Updating(0),

  E_Update_Success(1),

  E_Update_Download_Fail(2),

  E_Update_Already_Latest_Version(3),

  E_Update_Check_File_Failed(4),

  E_Update_Failed(5),

  E_Update_Param_Error(6),

  E_Update_Unknown_Exception(7);

  public static final ProtoAdapter<EUpdateResult> ADAPTER = ProtoAdapter.newEnumAdapter(EUpdateResult.class);

  private final int value;

  private EUpdateResult(int value) {
    this.value = value;
  }

  public static EUpdateResult fromValue(int value) {
    switch (value) {
      case 0: return E_Updating;
      case 1: return E_Update_Success;
      case 2: return E_Update_Download_Fail;
      case 3: return E_Update_Already_Latest_Version;
      case 4: return E_Update_Check_File_Failed;
      case 5: return E_Update_Failed;
      case 6: return E_Update_Param_Error;
      case 7: return E_Update_Unknown_Exception;
      // Numbers below 0 or above 7 give null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
