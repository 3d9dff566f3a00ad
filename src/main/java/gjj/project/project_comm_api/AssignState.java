/*
 * Maps five assignment states to fixed protobuf wire numbers 1 to 5, which getValue returns when a
 * message field is encoded.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.ProtoEnum;

public enum AssignState
  implements ProtoEnum
{
  ASSIGN_STATE_AUDITING(1),
  ASSIGN_STATE_WAITING(2),
  ASSIGN_STATE_ACCEPT(3),
  ASSIGN_STATE_REJECT(4),
  ASSIGN_STATE_EXPIRE(5);
  
  private final int value;
  
  private AssignState(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
