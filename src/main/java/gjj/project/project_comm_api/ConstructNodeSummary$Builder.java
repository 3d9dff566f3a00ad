package gjj.project.project_comm_api;

import com.squareup.wire.Message$Builder;

/**
 * A fresh builder holds zero defaults and an empty name. A field only becomes null if a setter is
 * passed null.
 */
public final class ConstructNodeSummary$Builder
  extends Message$Builder
{
  public Integer ui_id = ConstructNodeSummary.DEFAULT_UI_ID;
  public String str_name = "";
  public Integer ui_plan_start_time = ConstructNodeSummary.DEFAULT_UI_PLAN_START_TIME;
  public Integer ui_plan_finish_time = ConstructNodeSummary.DEFAULT_UI_PLAN_FINISH_TIME;
  public Integer ui_start_time = ConstructNodeSummary.DEFAULT_UI_START_TIME;
  public Integer ui_finish_time = ConstructNodeSummary.DEFAULT_UI_FINISH_TIME;
  public Integer ui_state = ConstructNodeSummary.DEFAULT_UI_STATE;
  public Double d_progress = ConstructNodeSummary.DEFAULT_D_PROGRESS;
  
  public ConstructNodeSummary$Builder() {}
  
  /**
   * A null summary leaves the defaults in place. Otherwise field references are shared, which is
   * sound because all copied types are immutable.
   */
  public ConstructNodeSummary$Builder(ConstructNodeSummary summary)
  {
    super(summary);
    if (summary != null)
    {
      this.ui_id = summary.ui_id;
      this.str_name = summary.str_name;
      this.ui_plan_start_time = summary.ui_plan_start_time;
      this.ui_plan_finish_time = summary.ui_plan_finish_time;
      this.ui_start_time = summary.ui_start_time;
      this.ui_finish_time = summary.ui_finish_time;
      this.ui_state = summary.ui_state;
      this.d_progress = summary.d_progress;
    }
  }
  
  public ConstructNodeSummary$Builder d_progress(Double d_progress)
  {
    this.d_progress = d_progress;
    return this;
  }
  
  /**
   * No field is checked here, so any of them may reach the message as null.
   */
  public ConstructNodeSummary build()
  {
    return new ConstructNodeSummary(this);
  }
  
  public ConstructNodeSummary$Builder str_name(String str_name)
  {
    this.str_name = str_name;
    return this;
  }
  
  public ConstructNodeSummary$Builder ui_finish_time(Integer ui_finish_time)
  {
    this.ui_finish_time = ui_finish_time;
    return this;
  }
  
  public ConstructNodeSummary$Builder ui_id(Integer ui_id)
  {
    this.ui_id = ui_id;
    return this;
  }
  
  public ConstructNodeSummary$Builder ui_plan_finish_time(Integer ui_plan_finish_time)
  {
    this.ui_plan_finish_time = ui_plan_finish_time;
    return this;
  }
  
  public ConstructNodeSummary$Builder ui_plan_start_time(Integer ui_plan_start_time)
  {
    this.ui_plan_start_time = ui_plan_start_time;
    return this;
  }
  
  public ConstructNodeSummary$Builder ui_start_time(Integer ui_start_time)
  {
    this.ui_start_time = ui_start_time;
    return this;
  }
  
  public ConstructNodeSummary$Builder ui_state(Integer ui_state)
  {
    this.ui_state = ui_state;
    return this;
  }
}
