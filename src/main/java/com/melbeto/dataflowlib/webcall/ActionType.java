/*
 * Lists the operations a Payload can request through its actionType field.
 */
package com.melbeto.dataflowlib.webcall;

public enum ActionType
{
	findOnlyColumnDetail,
	findPreviewForNode,
	executeDataflow,
	validateDataset,
	validateRuleV2;
}
