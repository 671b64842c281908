package com.cylaVan.services.Model.Request;

public class WIP_waterTestInsertUpdateRequest {
}
