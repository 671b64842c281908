package com.cylaVan.services.Model.Request;

public class WaterTestInsertUpdateRequestModel {
}
