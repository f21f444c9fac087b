/*
 * Declares the dataflow engine's operations: previewing a node, fetching only column details,
 * validating a rule, and running a workflow instance's nodes to produce its workflow variables.
 * Most take a Payload request.
 */
package com.melbeto.dataflowlib.service;

import com.melbeto.common.dataflow.vo.DataTableVo;
import com.melbeto.common.dataflow.vo.NodeVo;
import com.melbeto.dataflowlib.webcall.Payload;
import com.melbeto.nbt.common.execution.entity.WorkflowInstance;
import com.melbeto.nbt.common.execution.entity.WorkflowVariable;

import java.util.List;

public interface DataflowEngineService
{

	public DataTableVo findPreviewForNode(Payload data);

	public List<WorkflowVariable> executeDataflow(WorkflowInstance instanceData, List<NodeVo> nodeData);

	public DataTableVo fetchOnlyColumnDetail(Payload data);

	public boolean validateRuleV2(Payload data);

}
