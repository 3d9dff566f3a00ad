/*
 * Gives the two decoration package types their wire numbers; ContractInfo's package-type field
 * defaults to 2, the HALF value.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.ProtoEnum;

public enum DecorationPackageType
  implements ProtoEnum
{
  DECORATION_PACKAGE_TYPE_INCLUSIVE(1),
  DECORATION_PACKAGE_TYPE_HALF(2);
  
  private final int value;
  
  private DecorationPackageType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
