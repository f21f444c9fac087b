/*
 * Per-run view handed to the plugin interfaces: instance and organization ids, cluster and preview
 * flags, the workflow instance and its variables, and methods to look up a variable by name,
 * update a variable's value and map an expression string to a string value.
 */
package com.melbeto.dataflowlib.api;

import com.melbeto.nbt.common.execution.entity.WorkflowInstance;
import com.melbeto.nbt.common.execution.entity.WorkflowVariable;

import java.util.List;

public interface RuntimeContext {

	public long getInstanceId();
	
	public long getOrganizationId();
	
	public boolean isRunnningOnCluster();
	
	public WorkflowInstance getWorkflowInstance();
	
	public List<WorkflowVariable> getWorkflowVariables();
	
	public boolean isPreview();
	
	public void updateVariableValue(String variableName, Object value);
	
	public String getDeductedValue(String expression);
	
	public WorkflowVariable getVariableByName(String variableName);
}
