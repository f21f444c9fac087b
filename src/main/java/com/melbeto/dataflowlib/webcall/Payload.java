/*
 * Carries one request to the dataflow engine as a serializable bean: actionType names the
 * operation, and the other fields hold whatever inputs that operation uses, such as one node, a
 * node list, a workflow, an instance or a rule validator. Every field starts null and is set only
 * through its setter, and nothing here checks which fields match which action.
 */
package com.melbeto.dataflowlib.webcall;

import com.melbeto.common.dataflow.vo.NodeVo;
import com.melbeto.common.dataflow.vo.RuleValidatorVo;
import com.melbeto.nbt.common.execution.entity.WorkflowInstance;
import com.melbeto.nbt.common.vo.WorkflowVo_;

import java.io.Serializable;
import java.util.List;

public class Payload implements Serializable
{
	/**
	 * Fixed so that serialized payloads stay readable while the class's serialized form is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1688758302964329677L;
	private String previewNode;
	private NodeVo nodeVo;
	private List<NodeVo> nodeVos;
	private WorkflowVo_ workflowVo_;
	private WorkflowInstance workflowInstance;
	private RuleValidatorVo ruleValidatorVo;
	private ActionType actionType;

	public String getPreviewNode()
	{
		return previewNode;
	}

	public void setPreviewNode(String previewNode)
	{
		this.previewNode = previewNode;
	}

	public NodeVo getNodeVo()
	{
		return nodeVo;
	}

	public void setNodeVo(NodeVo nodeVo)
	{
		this.nodeVo = nodeVo;
	}

	public List<NodeVo> getNodeVos()
	{
		return nodeVos;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through this payload.
	 */
	public void setNodeVos(List<NodeVo> nodeVos)
	{
		this.nodeVos = nodeVos;
	}

	public WorkflowVo_ getWorkflowVo_()
	{
		return workflowVo_;
	}

	public void setWorkflowVo_(WorkflowVo_ workflowVo_)
	{
		this.workflowVo_ = workflowVo_;
	}

	public WorkflowInstance getWorkflowInstance()
	{
		return workflowInstance;
	}

	public void setWorkflowInstance(WorkflowInstance workflowInstance)
	{
		this.workflowInstance = workflowInstance;
	}

	public RuleValidatorVo getRuleValidatorVo()
	{
		return ruleValidatorVo;
	}

	public void setRuleValidatorVo(RuleValidatorVo ruleValidatorVo)
	{
		this.ruleValidatorVo = ruleValidatorVo;
	}

	public ActionType getActionType()
	{
		return actionType;
	}

	public void setActionType(ActionType actionType)
	{
		this.actionType = actionType;
	}

	/**
	 * Requires workflowInstance to be set first; with it null this call throws
	 * NullPointerException.
	 */
	public long getInstanceId()
	{
		return this.workflowInstance.getId();
	}

}
